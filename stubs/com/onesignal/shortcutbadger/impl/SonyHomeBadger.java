// Stand-in for the OneSignal SDK: set-up is accepted and nothing is sent.
package com.onesignal.shortcutbadger.impl;

/** Sony launcher badger. */
public class SonyHomeBadger {
}
