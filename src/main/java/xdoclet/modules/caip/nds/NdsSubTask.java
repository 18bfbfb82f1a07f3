package xdoclet.modules.caip.nds;

// NdsCleanTask takes the NDS classes' loader from this.
public class NdsSubTask
{
}
