/*
 * Supplies a server with the output settings group's model. getOutputModel first asks the
 * inherited group list for a matching group and returns that group's model. Only when no such
 * group is found does it load the model itself and keep it in m_outputModel. getModelFromEvent
 * checks the event's group key against that cached model before falling back to the inherited
 * lookup, so events for the cached output group resolve to the same model instance.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

//-----------------------------------------------------------------------------
//ICCHiddenOutputSvr is a base class for servers that also need the
//Output related settings group. The output model is looked up among the
//server's groups first and otherwise loaded and cached here.
//-----------------------------------------------------------------------------
public class ICCHiddenOutputSvr extends ICCServer
{
	/**
	 * Output model loaded here when the group is not among the inherited groups; it stays null
	 * until getOutputModel first takes that path.
	 */
	private ICServerProfModel  		m_outputModel;
	
	protected ICCHiddenOutputSvr()
	{
		
	}
	
	public ICCHiddenOutputSvr(EFServerIntf aServer, EFChannelIntf tChannel,String aChannelSig)
	throws EFDataServerException
	{
		super(aServer, tChannel,aChannelSig);
	}
    
    //-------------------------------------------------------------------------
    //updateAllViews
    //-------------------------------------------------------------------------
    public void updateAllViews()
    {
    	
    }//end of method updateAllViews
    
	//-------------------------------------------------------------------------
	//isFileDescExists
	//-------------------------------------------------------------------------
	public boolean isFileDescExists(String aDescription)
	{
		return super.isFileDescExists(aDescription);
	}//end of method isFileDescExists
    
	//---------------------------------------------------------------------------
	//getOutputModel
	//---------------------------------------------------------------------------
    public ICServerProfModel getOutputModel(boolean bUpdate)
    throws EFDataServerException
    {
        	
            // One spec names the OUTPUT group, and it is used both for the group lookup and for
            // loading, so both paths refer to the same group.
            EFDataSpec localDataSpec = new EFDataSpec("????",DATASET_ICC_GROUP, "OUTPUT", null);
    	
            localDataSpec.addProperty("GOPT", "GDEF");
    	
        int i = super.getGroupIndex(localDataSpec);
        // -1 means the inherited groups do not contain it; the local cache is used only in that
        // case.
        if (i != -1) 
        {
            	return super.getServerModel(i, bUpdate);
        }
        // The model is loaded once and then reused; passing bUpdate as true forces a reload that
        // replaces the cached model.
        if((m_outputModel == null) || (bUpdate == true)) 
        {
        	
                m_outputModel = super.loadServerModel(localDataSpec);
                
        }
        return m_outputModel;
    }//end of method getOutputModel
    
    
    //-------------------------------------------------------------------------
    //getModelFromEvent
    //-------------------------------------------------------------------------
    protected ICServerProfModel getModelFromEvent(EFEvent tEvent)
    {
    	String groupKey = getGroupKey(tEvent);
    	// A null group key yields null without consulting the cache or the inherited lookup.
    	if(groupKey == null)
        {
    		return null;
        }
    
    	if(m_outputModel != null)
        {
    		ICDefModel model = m_outputModel;
            EFDataSpec spec = model.getDataSpec();
            // Only an exact server key match returns the cached model; any other key, or no cache
            // yet, goes to the inherited lookup.
            if(spec.getServerKey().equals(groupKey))
            {
              return m_outputModel;
            }
        }
       
    	return super.getModelFromEvent(tEvent);
    }//end of method getModelFromEvent
    
}//end of Class ICCHiddenOutputSvr
