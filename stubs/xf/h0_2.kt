// Stand-in for outside library code (kotlin-reflect PropertyDescriptor).
package xf

interface h0_2 : a_2
