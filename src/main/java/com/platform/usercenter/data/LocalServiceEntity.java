package com.platform.usercenter.data;

/** The services (cloud, find-phone, family share) the cloud module finds on this device; a new one offers none. */
public class LocalServiceEntity {
}
