/*
 * Ant task that connects to a naming directory and clears it. The task attributes supply the three
 * constructor arguments of NamingDirectory. execute swaps the thread's context class loader during
 * the connection and clearing, then restores it. Every checked failure goes through fail, which
 * either aborts the build or logs the error.
 */
package org.melrivo.ant.task;

import gov.va.med.namingdirectory.exceptions.NdsServiceException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

import xdoclet.modules.caip.nds.NamingDirectory;
import xdoclet.modules.caip.nds.NdsSubTask;

public class NdsCleanTask extends Task
{
	private String jndiName;           
	private String providerContext;        
	private String url;
  /**
   * Kept as text and read only in fail; the default makes any failure abort the build.
   */
  private String failOnError = "true";
	
	public String getJndiname() { return this.jndiName; }
	public String getProvidercontext() { return this.providerContext; }    
	public String getUrl() { return this.url; }    
  public String getFailonerror() { return this.failOnError; }
	/**
	 * Ant matches build-file attributes to these setters by name, so the attributes are jndiname,
	 * providercontext, url and failonerror.
	 */
	public void setJndiname(String jndi) { this.jndiName = jndi; }
	public void setProvidercontext(String context) { this.providerContext = context; }      
	public void setUrl(String url) {this.url = url; }  
  public void setFailonerror( String fail ) {this.failOnError = fail; }    

	public void execute() throws BuildException 
  {
    // Saved so the finally block can restore it even when fail throws; otherwise later tasks on
    // this thread would keep the swapped loader.
    ClassLoader priorCL = Thread.currentThread().getContextClassLoader();
    
    // Use the class loader that loaded the NDS classes while talking to the directory
Thread.currentThread().setContextClassLoader( NdsSubTask.class.getClassLoader() );       
                                                                  

    NamingDirectory directory = null;  
    
    // Every checked failure from creating or clearing the directory is rethrown as a
    // BuildException unless failonerror is false.
    try {
      directory = new NamingDirectory( this.providerContext, this.url, this.jndiName );
      directory.clear();
    }
    catch (NamingException ne ) {
      // Only this case also prints the stack trace to standard error before fail handles it.
      ne.printStackTrace();       
      fail( "NamingDirectory could not be created", ne );
    }
    catch (NdsServiceException nse ) {
      fail( "Problem clearing the nds", nse );
    }
    catch (RemoteException re ) {
      fail("A remote exception occurred while clearing NDS", re);
    }
    catch (CreateException e ) {
      fail("A create exception occurred while clearing NDS", e);
    }
    finally {
      Thread.currentThread().setContextClassLoader( priorCL );
    }
  }  

  private void fail( String message, Exception e )
  {
    // Project.toBoolean accepts only "true", "yes" or "on", ignoring case; any other value makes
    // fail log the message at error level and return, so execute ends normally.
    if (Project.toBoolean( this.failOnError )) throw new BuildException( message, e );
    log( message, e, Project.MSG_ERR );
  }
}
