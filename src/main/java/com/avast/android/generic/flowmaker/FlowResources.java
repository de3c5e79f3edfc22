package com.avast.android.generic.flowmaker;

import com.avast.android.generic.R;

/**
 * Resources which shall be referenced by 'flow fragments'.
 */

public final class FlowResources {

	public final static int FLOW_LAYOUT_ID = R.id.content_frame;

}
