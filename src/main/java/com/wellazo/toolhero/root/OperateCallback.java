package com.wellazo.toolhero.root;

import com.wellazo.toolhero.common.Operation;

/**
 * The reboot screen's name for a confirmed action (see common.Operation).
 */
public interface OperateCallback extends Operation {
}
