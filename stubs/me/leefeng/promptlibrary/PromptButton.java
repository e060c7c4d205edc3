// Stand-in for PromptLibrary's PromptButton: a sheet button's text, colour and tap listener (may be null).
package me.leefeng.promptlibrary;

public class PromptButton {
    final String text;
    final PromptButtonListener listener;
    int textColor = 0xff333333;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
