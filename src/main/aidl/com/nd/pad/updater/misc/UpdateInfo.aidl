package com.nd.pad.updater.misc;

parcelable UpdateInfo;
