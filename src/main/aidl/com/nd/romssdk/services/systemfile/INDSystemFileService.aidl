package com.nd.romssdk.services.systemfile;

interface INDSystemFileService {
}
