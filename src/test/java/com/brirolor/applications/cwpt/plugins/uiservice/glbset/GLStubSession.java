package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.JarResources;

/** Test helper: a Color Setup document on a fresh stub-server connection. */
public class GLStubSession
{
    public final CBFlamingoSvr server = new CBFlamingoSvr();
    private final EFSimpleContainer container = new EFSimpleContainer() {
        public void closing(EFPlugInIntf tPlugIn) { }
    };

    public GLStubSession() throws Exception
    {
        JarResources.loadJarResourcesFromFile("cwptImages.jar");
        server.initialize(container, null, null);
        server.connect(new NLServerSpec("$$Stub", "$$Stub"), new NLUserSpec("admin", NLUserSpec.ACCESS_ADMIN, ""));
    }

    public GLDoc newDoc() throws Exception
    {
        return new GLDoc(new GLSettings(), container, server, null);
    }

    public void close() throws Exception
    {
        server.disconnect();
    }
}
