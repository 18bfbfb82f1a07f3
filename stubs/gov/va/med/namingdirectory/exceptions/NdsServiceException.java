// Stand-in for the NDS service's checked exception.
package gov.va.med.namingdirectory.exceptions;

public class NdsServiceException extends Exception
{
}
