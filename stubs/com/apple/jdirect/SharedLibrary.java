// Stand-in for com.apple.jdirect.SharedLibrary (Mac OS 9 JDirect, not available): marker of an
// interface whose native methods live in a shared library.
package com.apple.jdirect;

public interface SharedLibrary
{
}
