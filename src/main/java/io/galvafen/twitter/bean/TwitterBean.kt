package io.galvafen.twitter.bean

/** The Twitter module's entry in [io.galvafen.factory.GGFactory], added at start-up; no caller reads a member of it. */
class TwitterBean
