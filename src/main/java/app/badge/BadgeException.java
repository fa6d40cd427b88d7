package app.badge;

/**
 * Raised when a launcher badge count cannot be set.
 */
public class BadgeException extends Exception {
}
