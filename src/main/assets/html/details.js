document.addEventListener('click', function (e) {
  var t = e.target;
  while (t && t !== document) {
    if (t.classList && t.classList.contains('accordion__button')) {
      var acc = t.parentNode;
      if (acc && acc.classList && acc.classList.contains('accordion')) {
        var open = acc.classList.toggle('open');
        t.setAttribute('aria-expanded', open ? 'true' : 'false');
      }
      e.preventDefault();
      return;
    }
    t = t.parentNode;
  }
});
