package com.nd.romssdk.services.location;

parcelable LocationInfo;
