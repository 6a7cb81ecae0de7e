package com.nd.romssdk.services.classlink;

interface INdClassBeaconProxy {
}
