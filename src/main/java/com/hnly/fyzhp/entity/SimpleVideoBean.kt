package com.hnly.fyzhp.entity

/** 视频实体。 */
class SimpleVideoBean
