// Stand-in for outside library code (FastAdapter IAdapter).
package adapter

interface AdapterItem<Item>
