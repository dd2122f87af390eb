package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;

/**
 * Localizes text supplied by a server.
 * 
 */
public abstract class CBServerLocaleHandler {
	/**
	 * Returns the localized form of sText; failures surface as EFDataServerException.
	 */
	public abstract String localize(String sText) throws EFDataServerException;
}
