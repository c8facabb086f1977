// Declares the made-up name metadata.MetadataSink: a functional interface of the merged media3 lambda class
// PlayerListenerAdapter, with no own method.
package metadata;

public interface MetadataSink {
}
