package com.brirolor.applications.cwpt.util.datasrv;

/**
 * Abstract class to define an interface to a generic data server.
 */
public interface EFDataServerIntf 
	extends 
		EFDatasetServerIntf,
		EFCommandServerIntf,
		EFLocalizationServerIntf,
		EFPropertyServerIntf
{
}
