/*
 * Filters a token history: it takes the history's last group, scans that group backward and
 * deletes the last FUNC_OK token it finds. The group is changed in place and the same history
 * object is returned.
 */
package com.obdafen.module_parking_payment.expression;

public class OkTokenRemover implements TokenPipeline.HistoryFilter {
    // 是否删除最后一组中的'ok'标记符号
    private boolean enabled = false;

    @Override
    public TokenHistory remove(ScanResult scanResult, TokenHistory tokenHistory) {
        // Returns null when disabled, when the history is empty or when its last group is empty. A
        // group with no FUNC_OK is returned unchanged, and only one FUNC_OK is removed even if
        // several exist.
        if (enabled) {
            // 如果删除
            final int index = tokenHistory.size();
            if (index == 0) {
                return null;
            }
            final TokenList tokens = tokenHistory.get(index - 1);
            final int idx = tokens.size();
            if (idx == 0) {
                return null;
            }
            // 从后向前删除第一个FUNC_OK标记
            for (int i = idx - 1; i >= 0; i--) {
                Token token = tokens.get(i);
                if (TokenType.FUNC_OK.equals(token.type)) {
                    tokens.remove(i);
                    break;
                }
            }
            return tokenHistory;
        }
        return null;
    }


}
