/*
 * Callbacks reporting keyed work progress: errors, fractional progress and completion.
 */
package com.brirolor.core.assistants;

public interface ProgressListener {
   public void progressError( Object progressKey );
   public boolean progressShow( Object progressKey, float progressFraction );
   public void progressComplete( Object progressKey );
}
