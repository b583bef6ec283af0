package config;

/** The account network layer's network-layer settings of an app (none set by this app; the defaults apply). */
public class NetConfig {
}
