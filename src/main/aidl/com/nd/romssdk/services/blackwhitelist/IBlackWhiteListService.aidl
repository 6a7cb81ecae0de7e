package com.nd.romssdk.services.blackwhitelist;

interface IBlackWhiteListService {
}
