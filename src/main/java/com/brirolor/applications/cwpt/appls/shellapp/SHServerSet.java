/*
 * Keeps a server spec and a user spec for each slot, plus the index of the selected slot. Three
 * slots of each are made up front, and the user accessors check bounds against the server count,
 * so user slot i pairs with server slot i. The selection starts at -1, any out-of-range index
 * stored becomes -1, and getCurServerSpec returns null in that case.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.util.Vector;

// In-memory data: three servers, three users and the selected server.

public class SHServerSet {
	private Vector       m_Servers;
	private Vector       m_Users;
	private int          m_CurrentServer;
	private String  commonString[] = null;

	public SHServerSet(){
            commonString = EFStringResMgr.getLocalizedStrings(0);
            
            m_CurrentServer = -1;

	    m_Servers = new Vector();
            m_Users = new Vector();
	    for (int ii=0; ii<3; ii++) {
	        NLServerSpec spec = new NLServerSpec();
	        m_Servers.addElement(spec); 

                NLUserSpec user = new NLUserSpec();
                m_Users.addElement(user); 
            }
        }
		
        public NLServerSpec getCurServerSpec() {
            if (m_CurrentServer >= 0 && m_CurrentServer < getNumOfServers()) {
                return getServer(m_CurrentServer);
            }
            return null;
        }
        
        /**
         * Uses the stored spec's equals and returns the first matching slot, or -1 if no slot
         * matches.
         */
        public int getServerIdx(NLServerSpec aSpec) {        	
    	    for (int ii=0; ii<m_Servers.size(); ii++) {
    	    	NLServerSpec spec = (NLServerSpec)m_Servers.elementAt(ii); 
                if (spec.equals(aSpec)) {
                    return ii;
                }
            }
	    return -1;
        }

        public int getCurServerIdx() {
            return m_CurrentServer;
        }          

        public void setCurServerIdx(int aIndex) {
            // With three slots, an index such as 5 or -2 becomes -1, which clears the selection.
            if (aIndex<0 || aIndex>= getNumOfServers()) aIndex = -1;
            m_CurrentServer = aIndex;
        }            

        public int getNumOfServers() {
            return m_Servers.size();
        }        

        /**
         * Returns null for any out-of-range index, including -1 from getCurServerIdx.
         */
        public NLServerSpec getServer(int aIndex) {
                if (aIndex>=0 && aIndex<getNumOfServers()) {
                    return (NLServerSpec)m_Servers.elementAt(aIndex);
                }
                return null;
        }        

        /**
         * An out-of-range index is ignored, so the number of slots never grows.
         */
        public void setServer(int aIndex, NLServerSpec aSpec) {
            if (aIndex>=0 && aIndex<getNumOfServers()) {
                m_Servers.setElementAt(aSpec, aIndex);
            }
        }        

        public NLUserSpec getUser(int aIndex) {
            if (aIndex>=0 && aIndex<getNumOfServers()) {
                return (NLUserSpec)m_Users.elementAt(aIndex);
            }
            return null;
        }                
    
        /**
         * Same bounds rule as setServer, using the server count, which equals the user count
         * because the constructor fills both lists together.
         */
        public void setUser(int aIndex, NLUserSpec aSpec) {
            if (aIndex>=0 && aIndex<getNumOfServers()) {
                m_Users.setElementAt(aSpec, aIndex);
            }
        }                        
}
