// Stand-in for outside library code (kotlin-reflect LazyJavaStaticClassScope).
package jg

abstract class o_2 : scope.aggregate.i_2
