// Stand-in for PromptLibrary's PromptButtonListener: told which sheet button was tapped.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
