// Stand-in for outside library code (kotlin-reflect CallableDescriptor).
package xf

interface a_2 : k_2
