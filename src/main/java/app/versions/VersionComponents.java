/*
 * Holder class that cannot be instantiated and only groups the VersionReader interface.
 */
package app.versions;

public final class VersionComponents {

    private VersionComponents() {
    }

    /** Reads a version of the app from a context, as text. */
    public interface VersionReader {
        String extractVersion(Object context);
    }
}
