// Stand-in for outside library code (coil 1.4.0 ImageResult).
package c3

abstract class j_2
