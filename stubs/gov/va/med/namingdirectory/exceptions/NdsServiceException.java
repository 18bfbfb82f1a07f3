// Stand-in NDS service exception.
package gov.va.med.namingdirectory.exceptions;

public class NdsServiceException extends Exception
{
}
