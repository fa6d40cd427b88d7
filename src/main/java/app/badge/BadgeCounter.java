/*
 * Contract for setting an app icon badge count for a component, which may fail with
 * BadgeException, and for listing supported launcher packages.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeCounter {
   void setBadgeCount(Context context, ComponentName componentName, int count) throws BadgeException;

   List<String> getSupportedPackages();
}
