// Stand-in NDS server: names held in memory.
package gov.va.med.namingdirectory;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

public class NdsServer extends UnicastRemoteObject implements NamingDirectoryService
{
  static { System.setProperty( "java.rmi.server.hostname", "localhost" ); }

  public final Set<String> names = new TreeSet<>();

  public NdsServer( String... args ) throws RemoteException
  {
    this.names.addAll( Arrays.asList( args ).subList( 2, args.length ) );
    LocateRegistry.createRegistry( Integer.parseInt( args[0] ) ).rebind( args[1], this );
  }

  public NamingDirectoryService create() { return this; }

  public void clear()
  {
    System.out.println( "cleared " + this.names );
    this.names.clear();
  }

  public static void main( String[] args ) throws RemoteException
  {
    new NdsServer( args );
  }
}
