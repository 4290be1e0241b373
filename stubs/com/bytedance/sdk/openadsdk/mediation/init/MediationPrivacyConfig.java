// Stand-in for the Pangle ad SDK: base class of the app's privacy answers.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig implements IMediationPrivacyConfig {}
