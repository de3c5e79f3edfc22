package com.avast.android.generic.update;

class FeedbackDescriptor {
}
