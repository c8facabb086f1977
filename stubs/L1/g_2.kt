// Declares R8's shortened name L1.g_2 for kotlinx.serialization's SerialDescriptorImpl, seen through its public
// interface SerialDescriptor.
package L1

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
