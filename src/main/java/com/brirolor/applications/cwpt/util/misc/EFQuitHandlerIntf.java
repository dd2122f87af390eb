package com.brirolor.applications.cwpt.util.misc;

/**
 * Interface for the Quit Handler
 *
 */
public interface EFQuitHandlerIntf
{
    /**
     * Single entry point for quitting; the exit code is passed as a long.
     */
    public abstract void doQuit(long lExitCode);
}
