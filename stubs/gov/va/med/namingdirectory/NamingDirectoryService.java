// Stand-in NDS remote interface and home.
package gov.va.med.namingdirectory;

import gov.va.med.namingdirectory.exceptions.NdsServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface NamingDirectoryService extends Remote
{
  NamingDirectoryService create() throws CreateException, RemoteException;

  void clear() throws NdsServiceException, RemoteException;
}
