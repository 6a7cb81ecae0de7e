package com.nd.romssdk.services.antilost;

interface INDAntilostService {
}
