package com.brirolor.applications.cwpt.plugins.network;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * A method bag of functions that would be implemented by a socket class are
 * collected here.
 */
 
public interface EFSocketIntf {

	/**
	 * UnknownHostException is a subclass of IOException, so callers can catch a failed host lookup
	 * before other I/O errors.
	 */
	void open() throws IOException, UnknownHostException;

	boolean isOpen();

	void close() throws IOException;

	void setEncrypt( boolean bEncrypt );

	void setTimeout( int iTimeout ) throws SocketException;

	int getTimeout() throws SocketException;

	int read( byte[] aBuffer ) throws IOException;

	int read() throws IOException;

	void write( byte[] aBuffer ) throws IOException;

	void flush() throws IOException;

	void handShake() throws IOException;

}
