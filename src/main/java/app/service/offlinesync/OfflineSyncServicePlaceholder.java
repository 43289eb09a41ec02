/*
 * Declares an empty class with no members of its own.
 */
package app.service.offlinesync;

public class OfflineSyncServicePlaceholder {
}
