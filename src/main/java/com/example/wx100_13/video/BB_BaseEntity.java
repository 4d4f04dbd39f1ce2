package com.example.wx100_13.video;

import com.miriria.base_self_innovate.base_network.NetWordResult;

/**
 * The video service's answer: the backend's own {code, message, data}.
 */
public class BB_BaseEntity extends NetWordResult {
}
