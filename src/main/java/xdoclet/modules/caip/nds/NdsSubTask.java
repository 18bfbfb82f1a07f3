/*
 * Declares NdsSubTask, a class with no fields or methods.
 */
package xdoclet.modules.caip.nds;

public class NdsSubTask
{
}
