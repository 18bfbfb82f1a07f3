/*
 * Runs the nds-clean target from build.xml three times against port 41099: first with no server,
 * expecting a build failure, then with failonerror off, expecting none, then against a live
 * in-memory server, expecting its names cleared.
 */
package org.melrivo.ant.task;

import static org.junit.Assert.*;

import gov.va.med.namingdirectory.NdsServer;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;

public class NdsCleanTaskTest
{
  @Test
  public void clearsTheServerAndFailsWithoutOne() throws Exception
  {
    Project project = new Project();
    project.init();
    project.setUserProperty( "url", "rmi://localhost:41099" );
    // The relative path resolves against the working directory.
    ProjectHelper.configureProject( project, new File( "build.xml" ) );
    ClassLoader before = Thread.currentThread().getContextClassLoader();
    try {
      project.executeTarget( "nds-clean" );
      fail();
    }
    catch (BuildException e) {
      assertEquals( "NamingDirectory could not be created", e.getMessage() );
    }
    // The failed run must leave the thread's context class loader as it found it.
    assertSame( before, Thread.currentThread().getContextClassLoader() );
    project.setUserProperty( "failonerror", "false" );
    project.executeTarget( "nds-clean" );

    // Arguments are port, binding name, then the names held, here alpha and beta.
    NdsServer server = new NdsServer( "41099", "NamingDirectory", "alpha", "beta" );
    project.executeTarget( "nds-clean" );
    assertTrue( server.names.isEmpty() );
  }
}
