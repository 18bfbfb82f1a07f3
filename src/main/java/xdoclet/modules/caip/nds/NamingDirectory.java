/*
 * Connects to a remote naming directory through JNDI and forwards clear() to it; all connecting
 * happens in the constructor, so lookup and create failures surface there.
 */
package xdoclet.modules.caip.nds;

import gov.va.med.namingdirectory.NamingDirectoryService;
import gov.va.med.namingdirectory.exceptions.NdsServiceException;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class NamingDirectory
{
  private NamingDirectoryService service;

  public NamingDirectory( String providerContext, String url, String jndiName )
    throws NamingException, RemoteException, CreateException
  {
    Hashtable<String, String> env = new Hashtable<>();
    env.put( Context.INITIAL_CONTEXT_FACTORY, providerContext );
    env.put( Context.PROVIDER_URL, url );
    // The looked-up object is cast to NamingDirectoryService and create() is called on it; the
    // created service, not the lookup result, is what gets kept.
    this.service = ((NamingDirectoryService) new InitialContext( env ).lookup( jndiName )).create();
  }

  public void clear() throws NdsServiceException, RemoteException
  {
    this.service.clear();
  }
}
