package com.nd.romssdk.services.modem;

interface IModemService {
}
