// Stand-in for outside library code (kotlin-reflect DescriptorKindFilter).
package scope.aggregate

class d_2
