// Checks the chosen answer of an exercise page and tells it through the app's bridge.
function check(right) {
    Android.showToast(right ? "Correct!" : "Wrong, try again");
}
