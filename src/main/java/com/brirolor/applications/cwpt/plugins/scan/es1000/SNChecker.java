package com.brirolor.applications.cwpt.plugins.scan.es1000;

/**
 * Decides whether a serial number is accepted. CBScanEye1 accepts every value.
 */
public interface SNChecker
{
    boolean isValidSN(int sn);
}
