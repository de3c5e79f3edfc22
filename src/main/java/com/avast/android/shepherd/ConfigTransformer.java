package com.avast.android.shepherd;

import com.avast.logging.proto.Configuration;

public interface ConfigTransformer {
	Configuration transform(Configuration config);
}
