// Stand-in for outside library code (kotlin-reflect AnnotationDescriptor).
package yf

interface c_2
