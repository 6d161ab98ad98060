// Stand-in for outside library code (kotlin-reflect LookupLocation).
package eg

interface b_2
