// Declares R8's shortened name N1.z for kotlinx.serialization's PluginGeneratedSerialDescriptor, seen through its
// public interface SerialDescriptor.
package N1

typealias z = kotlinx.serialization.descriptors.SerialDescriptor
