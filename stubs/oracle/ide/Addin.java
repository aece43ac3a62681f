// Stand-in for the host IDE's Addin: what an extension's manifest names for the IDE to initialize.
package oracle.ide;

public interface Addin
{
  void initialize();
}
